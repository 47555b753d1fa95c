/*
 * Demo handler for /welcome that sets the "name" attribute to "demo" and picks one of two template
 * views depending on whether the request URI ends in ".ftl".
 */
package com.jalrinix.layout.layoutmanage.ui.controller;

import com.jalrinix.core.ui.commond.ResultState;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class SampleController {
	
	@RequestMapping("/welcome")
	public String welcome(Model model, HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState){
		
		request.setAttribute("name", "demo");
		model.toString();
		
		if(request.getRequestURI().endsWith(".ftl")){  // 当前请求的uri
			return "/WEB-INF/template/welcome";
		}else{
			return "/WEB-INF/template/sample/layout";
		}
	}
	
}
