// Replacement for the org.jinouts SOAP library (not served by any registry): written from its callers.
package org.jinouts.xml.ws;

/**
 * A feature a port may be asked for; the port applies the features it knows and ignores others.
 */
public abstract class WebServiceFeature {
    protected boolean enabled = false;

    public abstract String getID();

    public boolean isEnabled() {
        return enabled;
    }
}
