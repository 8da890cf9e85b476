// Replacement for the org.jinouts SOAP library (not served by any registry): written from its callers.
package org.jinouts.ws;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds beans to XML elements and back, field by field, and wraps bodies in SOAP envelopes.
 *
 * A field's element is its XmlElement name, else the field's name; elements are written in the
 * XmlType propOrder; static, final and transient fields are not bound. As in JAXB, a propOrder that
 * names no field of its class, or leaves out a bound one, is an illegal annotation: the class can't
 * be bound. A List field is a run of repeated elements. Reading matches elements by local
 * name whatever their namespace, leaves a field whose element is absent as it is, and sets a value
 * through the bean's setter where it has one.
 */
public final class XmlBinder {
    public static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private XmlBinder() {
    }

    /**
     * The bound fields of type, those of its superclasses first.
     */
    public static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<Field>();
        if (type.getSuperclass() != null && type.getSuperclass() != Object.class) {
            result.addAll(fields(type.getSuperclass()));
        }
        List<Field> own = new ArrayList<Field>();
        // Fields are bound whatever the class's XmlAccessorType says, because this stub never
        // reads that annotation, while in JAXB the access type decides whether fields, public
        // members or getter and setter pairs are bound.
        for (Field f : type.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isFinal(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                f.setAccessible(true);
                own.add(f);
            }
        }
        XmlType xmlType = type.getAnnotation(XmlType.class);
        if (xmlType != null && xmlType.propOrder().length > 0 && !"".equals(xmlType.propOrder()[0])) {
            for (String name : xmlType.propOrder()) {
                int found = result.size();
                for (Iterator<Field> it = own.iterator(); it.hasNext();) {
                    Field f = it.next();
                    if (f.getName().equals(name)) {
                        result.add(f);
                        it.remove();
                    }
                }
                if (found == result.size()) {
                    throw new IllegalStateException(type.getName() + ": propOrder names " + name + ", no property of it");
                }
            }
            if (!own.isEmpty()) {
                throw new IllegalStateException(type.getName() + ": property " + own.get(0).getName() + " is not in propOrder");
            }
        }
        result.addAll(own);
        return result;
    }

    public static String elementName(Field f) {
        XmlElement e = f.getAnnotation(XmlElement.class);
        return e != null && !"##default".equals(e.name()) ? e.name() : f.getName();
    }

    /**
     * The bound field of type whose element is name, or null.
     */
    public static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (elementName(f).equals(name)) {
                return f;
            }
        }
        return null;
    }

    // ---- writing

    /**
     * Writes the elements of bean's fields; null fields are left out.
     */
    public static void writeFields(StringBuilder out, Object bean) {
        for (Field f : fields(bean.getClass())) {
            try {
                writeElement(out, elementName(f), f.get(bean));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void writeElement(StringBuilder out, String name, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item == null) {
                    out.append('<').append(name).append(" xmlns:xsi=\"").append(XSI).append("\" xsi:nil=\"true\"/>");
                } else {
                    writeElement(out, name, item);
                }
            }
            return;
        }
        out.append('<').append(name).append('>');
        if (isSimple(value.getClass()) || value.getClass().getName().startsWith("java")) {
            escape(out, String.valueOf(value));
        } else {
            writeFields(out, value);
        }
        out.append("</").append(name).append('>');
    }

    static void escape(StringBuilder out, String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '<': out.append("&lt;"); break;
            case '>': out.append("&gt;"); break;
            case '&': out.append("&amp;"); break;
            case '"': out.append("&quot;"); break;
            default: out.append(c);
            }
        }
    }

    // ---- reading

    /**
     * Sets bean's fields from the child elements of element.
     */
    public static void readFields(Element element, Object bean) {
        for (Field f : fields(bean.getClass())) {
            // Only the local name is compared here, while JAXB also compares the namespace, so an
            // element in another namespace would not be read there but is read by this stub.
            List<Element> matches = children(element, elementName(f));
            if (matches.isEmpty()) {
                continue;
            }
            Object value;
            if (List.class.isAssignableFrom(f.getType())) {
                Class<?> itemType = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                List<Object> items = new ArrayList<Object>();
                for (Element e : matches) {
                    items.add(read(e, itemType));
                }
                value = items;
            } else {
                value = read(matches.get(0), f.getType());
                if (value == null && f.getType().isPrimitive()) {
                    continue;
                }
            }
            set(bean, f, value);
        }
    }

    /**
     * The value of element as type: null for a nil element or text that is not a type's value.
     */
    public static Object read(Element element, Class<?> type) {
        if ("true".equals(element.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        if (isSimple(type)) {
            return parse(element.getTextContent(), type);
        }
        if (type.getName().startsWith("java")) {
            return null;
        }
        Object bean = newInstance(type);
        readFields(element, bean);
        return bean;
    }

    public static Object newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    static void set(Object bean, Field f, Object value) {
        try {
            if (value != null) {
                for (Method m : bean.getClass().getMethods()) {
                    if (m.getName().equalsIgnoreCase("set" + f.getName()) && m.getParameterTypes().length == 1
                            && m.getParameterTypes()[0] == f.getType() && !Modifier.isStatic(m.getModifiers())) {
                        m.invoke(bean, value);
                        return;
                    }
                }
            }
            f.set(bean, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot set " + f, e);
        }
    }

    static boolean isSimple(Class<?> type) {
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class || type == Character.class;
    }

    static Object parse(String text, Class<?> type) {
        if (type == String.class) {
            return text;
        }
        String t = text.trim();
        try {
            if (type == int.class || type == Integer.class) {
                return Integer.valueOf(t);
            } else if (type == long.class || type == Long.class) {
                return Long.valueOf(t);
            } else if (type == boolean.class || type == Boolean.class) {
                return "true".equalsIgnoreCase(t) || "1".equals(t);
            } else if (type == double.class || type == Double.class) {
                return Double.valueOf(t);
            } else if (type == float.class || type == Float.class) {
                return Float.valueOf(t);
            } else if (type == short.class || type == Short.class) {
                return Short.valueOf(t);
            } else if (type == byte.class || type == Byte.class) {
                return Byte.valueOf(t);
            } else if (type == char.class || type == Character.class) {
                return t.isEmpty() ? null : t.charAt(0);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    /**
     * The child elements of parent with that local name.
     */
    public static List<Element> children(Element parent, String name) {
        List<Element> result = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (name == null || name.equals(localName(n)))) {
                result.add((Element) n);
            }
        }
        return result;
    }

    static String localName(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().substring(n.getNodeName().indexOf(':') + 1);
    }

    // ---- SOAP

    public static String envelope(boolean soap12, CharSequence body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\""
                + (soap12 ? SOAP12 : SOAP11) + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    public static String fault(boolean soap12, String text) {
        StringBuilder out = new StringBuilder();
        if (soap12) {
            out.append("<soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code>"
                    + "<soap:Reason><soap:Text xml:lang=\"en\">");
            escape(out, text);
            out.append("</soap:Text></soap:Reason></soap:Fault>");
        } else {
            out.append("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>");
            escape(out, text);
            out.append("</faultstring></soap:Fault>");
        }
        return out.toString();
    }

    public static Element parse(InputStream in) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("not an XML message: " + e.getMessage(), e);
        }
    }

    /**
     * The first element inside the Body of envelope.
     */
    public static Element bodyContent(Element envelope) throws IOException {
        List<Element> bodies = children(envelope, "Body");
        List<Element> content = bodies.isEmpty() ? bodies : children(bodies.get(0), null);
        if (content.isEmpty()) {
            throw new IOException("no SOAP body");
        }
        return content.get(0);
    }

    /**
     * The text of a Fault element: its faultstring (SOAP 1.1) or Reason (SOAP 1.2).
     */
    public static String faultText(Element fault) {
        for (String name : new String[] {"faultstring", "Reason"}) {
            List<Element> e = children(fault, name);
            if (!e.isEmpty()) {
                return e.get(0).getTextContent().trim();
            }
        }
        return fault.getTextContent().trim();
    }
}
