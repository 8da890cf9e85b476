// Replacement for the org.jinouts SOAP library (not served by any registry): written from its callers.
package org.jinouts.xml.namespace;

/**
 * A namespace URI and a local name.
 */
public class QName {
    private final String namespaceURI;
    private final String localPart;

    public QName(String namespaceURI, String localPart) {
        this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
        this.localPart = localPart;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public String getLocalPart() {
        return localPart;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QName && namespaceURI.equals(((QName) o).namespaceURI)
                && localPart.equals(((QName) o).localPart);
    }

    @Override
    public int hashCode() {
        return namespaceURI.hashCode() ^ localPart.hashCode();
    }

    @Override
    public String toString() {
        return namespaceURI.isEmpty() ? localPart : "{" + namespaceURI + "}" + localPart;
    }
}
