/*
 * Declares a class with no fields or methods of its own.
 */
package com.cyvilix.batmanminiaturegame.traitmodels.adapters;

public class TraitModelsAdapter {
}
