package dev.elratia.emberfire.api;

/**
 * A no-argument callback.
 */
public interface Function{
	/**
	 * Takes nothing and returns nothing; implementations work only through side effects.
	 */
	void callback();
}
