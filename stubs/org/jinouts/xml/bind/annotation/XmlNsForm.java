// Replacement for the org.jinouts SOAP library (not served by any registry): written from its callers.
package org.jinouts.xml.bind.annotation;

public enum XmlNsForm {
    UNQUALIFIED, QUALIFIED, UNSET
}
