/*
 * Implements MiscellaneousClass by reporting its type as INIT_CLASS, with no state of its own.
 */
package dev.elratia.emberfire.misc;

import dev.elratia.emberfire.api.MiscellaneousClass;

public class EmberfireMiscellenousFeatures implements MiscellaneousClass {

    @Override
    public MiscType type() {
        return MiscType.INIT_CLASS;
    }

}
