/*
 * Holds one shared MiscellaneousClass instance, created when the interface initialises.
 */
package dev.elratia.emberfire.misc;

import dev.elratia.emberfire.api.MiscellaneousClass;

public interface EmberfireMisc {

    final MiscellaneousClass initClass = new EmberfireMiscellenousFeatures();

}
