// Stand-in for the home server (a server that commands the home's devices): its web service endpoint,
// SOAP 1.1 and 1.2 over HTTP. Not the real server; see HomeServer.
package homeserver;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.jinouts.jws.WebParam;
import org.jinouts.jws.WebResult;
import org.jinouts.ws.XmlBinder;
import org.jinouts.xml.ws.RequestWrapper;
import org.jinouts.xml.ws.ResponseWrapper;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import cn.com.evtetro.PadWebServerSoap;

/**
 * Answers each operation of PadWebServerSoap: the request element names the operation, its
 * children the parameters by their WebParam names; the answer is the operation's response element
 * holding its WebResult, in the envelope version of the request. An exception is a SOAP fault.
 */
class SoapHandler implements HttpHandler {
    private final PadWebServerSoap service;
    private final Map<String, Method> operations = new HashMap<String, Method>();

    SoapHandler(PadWebServerSoap service) {
        this.service = service;
        for (Method m : PadWebServerSoap.class.getMethods()) {
            operations.put(m.getAnnotation(RequestWrapper.class).localName(), m);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        boolean soap12 = true;
        int status = 200;
        String body;
        try {
            Element envelope = XmlBinder.parse(exchange.getRequestBody());
            soap12 = XmlBinder.SOAP12.equals(envelope.getNamespaceURI());
            body = answer(XmlBinder.bodyContent(envelope));
        } catch (InvocationTargetException e) {
            status = 500;
            body = XmlBinder.fault(soap12, String.valueOf(e.getCause()));
        } catch (Exception e) {
            status = 500;
            body = XmlBinder.fault(soap12, String.valueOf(e));
        }
        byte[] reply = XmlBinder.envelope(soap12, body).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type",
                (soap12 ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    private String answer(Element content) throws Exception {
        Method m = operations.get(content.getLocalName());
        if (m == null) {
            throw new IOException("no operation " + content.getLocalName());
        }
        ClassLoader loader = PadWebServerSoap.class.getClassLoader();
        Object request = XmlBinder.newInstance(Class.forName(m.getAnnotation(RequestWrapper.class).className(), true, loader));
        XmlBinder.readFields(content, request);
        Annotation[][] annotations = m.getParameterAnnotations();
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < args.length; i++) {
            WebParam param = null;
            for (Annotation a : annotations[i]) {
                if (a instanceof WebParam) {
                    param = (WebParam) a;
                }
            }
            if (param == null) {
                args[i] = new StringBuffer();
                continue;
            }
            Field f = XmlBinder.field(request.getClass(), param.name());
            args[i] = f != null ? f.get(request) : types[i] == int.class ? Integer.valueOf(0) : null;
        }
        Object result = m.invoke(service, args);

        ResponseWrapper rsp = m.getAnnotation(ResponseWrapper.class);
        Object response = XmlBinder.newInstance(Class.forName(rsp.className(), true, loader));
        Field f = XmlBinder.field(response.getClass(), m.getAnnotation(WebResult.class).name());
        if (f != null && result != null) {
            f.set(response, result);
        }
        StringBuilder out = new StringBuilder();
        out.append('<').append(rsp.localName()).append(" xmlns=\"").append(rsp.targetNamespace()).append("\">");
        XmlBinder.writeFields(out, response);
        out.append("</").append(rsp.localName()).append('>');
        return out.toString();
    }
}
