/*
 * Stand-in for the framework's result state: 100 done, 200 name/code taken, 300 repeated submit,
 * 400 invalid, 500 not found.
 */
package com.jalrinix.core.ui.commond;

public class ResultState {

	private int state = 100;
	private String message;
	private String toPage;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getToPage() {
		return toPage;
	}

	public void setToPage(String toPage) {
		this.toPage = toPage;
	}
}
