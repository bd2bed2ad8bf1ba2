package dev.elratia.emberfire.api;

/**
 * Thrown when the type a class declares contradicts how it is used, e.g. a
 * {@link MiscellaneousClass} whose type() is {@link MiscellaneousClass.MiscType#MIXIN}
 * being initialized.
 */
public class ExplicitClassException extends RuntimeException{
	/**
	 * Unchecked, so callers of init() need not declare it.
	 */
	public ExplicitClassException(String message){
		super(message);
	}
}
