/*
 * Stand-in for the framework's message source (bean "i18nMessageSource"): messages by key from
 * the i18n/messages bundle, in the request's locale.
 */
package com.jalrinix.core.i18n;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ResourceBundleMessageSource;

public class I18nMessageSource extends ResourceBundleMessageSource {

	public I18nMessageSource() {
		setBasename("i18n/messages");
		setDefaultEncoding("UTF-8");
	}

	public String getMessage(String key) {
		return getMessage(key, null, key, LocaleContextHolder.getLocale());
	}
}
