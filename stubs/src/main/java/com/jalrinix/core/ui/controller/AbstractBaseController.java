/*
 * Stand-in for the framework's base controller. Under each subclass's module path it serves
 * findList, save, update and delete, guards save and update with the session token and reports
 * the outcome in the model attribute "resultState".
 */
package com.jalrinix.core.ui.controller;

import com.jalrinix.core.i18n.I18nMessageSource;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.token.TokenProcessor;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

public abstract class AbstractBaseController<C extends ICommond, Q extends IQueryCommond> {

	protected TokenProcessor token = new TokenProcessor();

	@Autowired
	@Qualifier("i18nMessageSource")
	private I18nMessageSource messageSource;

	public abstract IBaseService getService();

	/**
	 * The class's own request mapping, e.g. /module/sitepage.
	 */
	public String getModulePath() {
		return getClass().getAnnotation(RequestMapping.class).value()[0];
	}

	public String getModulePath(HttpServletRequest request) {
		return getModulePath();
	}

	public String getPageBasePath() {
		return "/portal/project" + getModulePath();
	}

	/**
	 * The extension of the request, ".json" or ".do", so a forward keeps the answer's format.
	 */
	protected String getRequestType(HttpServletRequest request) {
		String uri = request.getRequestURI();
		int dot = uri.lastIndexOf('.');
		return dot > uri.lastIndexOf('/') ? uri.substring(dot) : "";
	}

	protected boolean onSaveValidation(BindingResult result, C commond, HttpServletRequest request,
			ResultState resultState) {
		return result.hasErrors();
	}

	protected String getVaildError(BindingResult result) {
		StringBuilder errors = new StringBuilder();
		for (FieldError error : result.getFieldErrors()) {
			errors.append(error.getField()).append(": ").append(error.getDefaultMessage()).append("; ");
		}
		return errors.toString();
	}

	protected String getMessage(String key) {
		return messageSource.getMessage(key);
	}

	protected void copyProperties(Object source, Object target) {
		BeanUtils.copyProperties(source, target);
	}

	protected void onBeforeFindList(Q queryCommond, HttpServletRequest request) {
	}

	@RequestMapping("/findList")
	public String findList(@ModelAttribute("resultList") Q queryCommond, HttpServletRequest request, Model model,
			@ModelAttribute("resultState") ResultState resultState) {
		onBeforeFindList(queryCommond, request);
		List<?> resultList = getService().findList(queryCommond);
		queryCommond.setResultList(resultList);
		model.addAttribute(TokenProcessor.TOKEN_KEY, token.saveToken(request));
		// after a forward from save, update or delete, their result and state are answered
		for (String name : new String[] {"result", "resultState"}) {
			if (request.getAttribute(name) != null) {
				model.addAttribute(name, request.getAttribute(name));
			}
		}
		if (resultState.getToPage() != null) {
			return resultState.getToPage();
		}
		return getPageBasePath() + "/findList";
	}

	@RequestMapping("/save")
	public String save(@ModelAttribute("result") @Valid C commond, BindingResult result, HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState) {
		return saveOrUpdate(commond, result, request, resultState, false);
	}

	@RequestMapping("/update")
	public String update(@ModelAttribute("result") @Valid C commond, BindingResult result, HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState) {
		return saveOrUpdate(commond, result, request, resultState, true);
	}

	private String saveOrUpdate(C commond, BindingResult result, HttpServletRequest request,
			ResultState resultState, boolean update) {
		if (onSaveValidation(result, commond, request, resultState)) {
			resultState.setState(400);
			resultState.setMessage(getVaildError(result));
		} else if (token.isTokenValid(request, true)) {
			if (update) {
				getService().update(commond);
			} else {
				getService().save(commond);
			}
		} else {
			resultState.setState(300);
			resultState.setMessage(getMessage("orchid.message.resultStateRepeatSubmit"));
		}
		return forwardToFindList(request, resultState);
	}

	@RequestMapping("/delete")
	public String delete(HttpServletRequest request, @ModelAttribute("resultState") ResultState resultState) {
		getService().delete(request.getParameterValues("ids"));
		return forwardToFindList(request, resultState);
	}

	private String forwardToFindList(HttpServletRequest request, ResultState resultState) {
		if (resultState.getToPage() != null) {
			return resultState.getToPage();
		}
		return "forward:" + getModulePath(request) + "/findList" + getRequestType(request);
	}
}
