/*
 * Stand-in for the framework's licence manager: there is no licence server here, so verify()
 * always refuses, and every handler that calls it fails with that refusal.
 */
package com.jalrinix.core.license.service.impl;

public class LicenseManagerImpl {

	public final Manager manager = new Manager();

	public static class Manager {

		public void verify() {
			throw new IllegalStateException("licence refused: no licence server is available");
		}
	}
}
