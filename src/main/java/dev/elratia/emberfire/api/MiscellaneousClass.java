package dev.elratia.emberfire.api;

public interface MiscellaneousClass {
	/**
	 * Returns what type it is; fast when differing between what it is where.
	 */
	MiscType type();

	/**
	 * Initializes this class. Classes whose type is {@link MiscType#MIXIN} must not be
	 * initialized this way and throw an {@link ExplicitClassException}.
	 */
	default void init(){
		// Implementations that override init() skip this check unless they call
		// MiscellaneousClass.super.init().
		if(this.type() == MiscType.MIXIN){
			throw new ExplicitClassException("Mixin classes marked as Misc is unnesseceray");
		}
	}

	/**
	 * Private interface method; only code inside this interface can call it.
	 */
	private MiscType getType(){
		return type();
	}

	/**
	 * The kinds of miscellaneous class.
	 */
	enum MiscType{
		INIT_CLASS,
		MISC_METHODS,
		COMPILED_APIS,
		MIXIN,
		MISC_APIS
	}
}
