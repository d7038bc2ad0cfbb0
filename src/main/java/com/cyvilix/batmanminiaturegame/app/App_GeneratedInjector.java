/*
 * Declares the method the singleton component uses to inject App.
 */
package com.cyvilix.batmanminiaturegame.app;

public interface App_GeneratedInjector {
	void injectApp(App app);
}
