/*
 * Stand-in for the tree component's endpoint: /components/tree/nodes.json?treeService=<bean
 * name>&id=<node id> answers that tree service's children of the node as a JSON array.
 */
package com.jalrinix.components.tree.ui.controller;

import com.jalrinix.components.tree.service.ITreeService;
import com.jalrinix.components.tree.ui.commond.TreeQueryCommond;

import javax.servlet.http.HttpServletResponse;

import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("/components/tree")
public class TreeController {

	@Autowired
	private ApplicationContext applicationContext;

	@RequestMapping("/nodes")
	public void nodes(@RequestParam("treeService") String treeService, TreeQueryCommond treeQueryCommond,
			HttpServletResponse response) throws Exception {
		Object nodes = applicationContext.getBean(treeService, ITreeService.class).findTreeNodes(treeQueryCommond);
		response.setContentType("application/json;charset=UTF-8");
		new ObjectMapper().writeValue(response.getOutputStream(), nodes);
	}
}
