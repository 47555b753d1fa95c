/*
 * Stand-in for the framework's JSON view: writes the model, less Spring's binding results, with
 * the codehaus ObjectMapper (so @JsonIgnore holds).
 */
package com.jalrinix.core.ui.view;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.springframework.validation.BindingResult;
import org.springframework.web.servlet.view.AbstractView;

public class JsonView extends AbstractView {

	private final ObjectMapper objectMapper = new ObjectMapper();

	public JsonView() {
		setContentType("application/json;charset=UTF-8");
		objectMapper.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
	}

	@Override
	protected void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : model.entrySet()) {
			if (!entry.getKey().startsWith(BindingResult.MODEL_KEY_PREFIX)) {
				result.put(entry.getKey(), entry.getValue());
			}
		}
		response.setContentType(getContentType());
		objectMapper.writeValue(response.getOutputStream(), result);
	}
}
