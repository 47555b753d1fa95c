/*
 * Stand-in for the framework's repeated-submit guard: a token kept in the session, sent back as
 * the request parameter "token" and accepted once.
 */
package com.jalrinix.core.ui.token;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TokenProcessor {

	public static final String TOKEN_KEY = "token";

	public String saveToken(HttpServletRequest request) {
		String token = UUID.randomUUID().toString();
		request.getSession().setAttribute(TOKEN_KEY, token);
		return token;
	}

	public synchronized boolean isTokenValid(HttpServletRequest request, boolean reset) {
		HttpSession session = request.getSession(false);
		if (session == null) {
			return false;
		}
		Object saved = session.getAttribute(TOKEN_KEY);
		String token = request.getParameter(TOKEN_KEY);
		boolean valid = saved != null && saved.equals(token);
		if (valid && reset) {
			session.removeAttribute(TOKEN_KEY);
		}
		return valid;
	}
}
