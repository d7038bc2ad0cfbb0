/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyvilix.batmanminiaturegame.app;

public final class App_ComponentTreeDeps {
}
