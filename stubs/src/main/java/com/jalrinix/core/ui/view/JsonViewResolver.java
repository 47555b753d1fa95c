/*
 * Stand-in for the framework's JSON view resolution: a request ending ".json", or the view name
 * "forjson", is answered with the model as JSON; forwards and redirects are left to the others.
 */
package com.jalrinix.core.ui.view;

import java.util.Locale;

import org.springframework.core.Ordered;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.View;
import org.springframework.web.servlet.ViewResolver;

public class JsonViewResolver implements ViewResolver, Ordered {

	private final View jsonView = new JsonView();

	public View resolveViewName(String viewName, Locale locale) {
		if (viewName.startsWith("forward:") || viewName.startsWith("redirect:")) {
			return null;
		}
		String uri = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest()
				.getRequestURI();
		return "forjson".equals(viewName) || uri.endsWith(".json") ? jsonView : null;
	}

	public int getOrder() {
		return HIGHEST_PRECEDENCE;
	}
}
