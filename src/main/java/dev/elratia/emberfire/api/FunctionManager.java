/*
 * Declares no members; it holds no state and does nothing.
 */
package dev.elratia.emberfire.api;

public class FunctionManager {
}
