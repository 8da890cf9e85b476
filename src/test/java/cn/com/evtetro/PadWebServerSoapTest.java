/*
 * Tests the PadWebServer SOAP client against a HomeServer that is started for each test. Each test
 * signs in once in setUp and reuses that session. The tests check that the session and nested bean
 * lists cross the wire and return in order, and that setters reshape values as they are read. They
 * also check that a SOAP fault yields null with its text in the message buffer, and that both
 * generated client programs exit with 0 in a separate JVM.
 */
package cn.com.evtetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import homeserver.HomeServer;

/**
 * The generated port against the home server stand-in: what crosses the wire and comes back.
 */
public class PadWebServerSoapTest {
    private HomeServer server;
    private PadWebServerSoap port;
    private String session;

    @Before
    public void setUp() throws Exception {
        server = new HomeServer(0, 0, HomeServer.DEFAULT_DATA);
        // The tests use the SOAP 1.2 port here; the fault test uses the 1.1 port.
        port = new PadWebServer(new URL(server.getWsdlUrl())).getPadWebServerSoap12();
        // The null is the fault message buffer, which the fault test passes as a StringBuffer.
        session = port.userInfoLogin("home01", "1234", null).getSessionId();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void testDataCarriesTheSession() {
        assertEquals("connected", port.testData(session));
        // An unknown session is answered with "timeout", not a fault.
        assertEquals("timeout", port.testData("unknown"));
    }

    @Test
    public void listsOfNestedBeansGoAndComeBackInOrder() {
        // The test drops the third of three entries, edits the other two, and sends the whole list
        // back. Reading it again must give two entries in their original order with the edits
        // kept.
        SceneDataList sent = port.sceneInfoGetSceneData(session, "1", null);
        List<SceneData> entries = sent.getT_SceneData();
        assertEquals(3, entries.size());
        entries.remove(2);
        entries.get(0).setCmdstring("2");
        entries.get(1).setEffective(false);
        assertTrue(port.sceneInfoUpdateSceneData(session, sent, null));

        List<SceneData> back = port.sceneInfoGetSceneData(session, "1", null).getT_SceneData();
        assertEquals(2, back.size());
        assertEquals("ZB72", back.get(0).getDevmacid());
        assertEquals("2", back.get(0).getCmdstring());
        assertEquals("ZB10", back.get(1).getDevmacid());
        assertEquals(false, back.get(1).isEffective());
        // A fresh login reads the user's category and task limit from the same server.
        UserInfo user = port.userInfoLogin("home01", "1234", null);
        assertEquals(31, user.getCategory());
        assertEquals(3, user.getMaxTaskCount());
    }

    @Test
    public void valuesAreSetThroughTheBeansSetters() {
        Readkey key = port.deviceGetDeviceParamKeyByDevMacID(session, "1", 1, null).getT_Stor_Readkey_Deatail().get(0);
        // The wire carries 2026-12-01T08:00:00; Readkey's setter makes it the app's form.
        assertEquals("2026-12-01 08:00:00", key.getUpdate_time());
    }

    @Test
    public void theCommandValuesOfAKeyComeBack() {
        // The readkey selects its command values, and the first one's key text is read back.
        List<CmdValue> values = port.cmdValueDefineSelectByKey(session, "enum_00110_temp01", null).getT_CmdValueDefine();
        assertEquals("Warmer", values.get(0).getKeyText());
    }

    @Test
    public void theAnswersOnlyTheGeneratedClientsAskForAreRead() {
        // Index 10 is the eleventh device type in the server's data.
        assertEquals("Air conditioner", port.deviceGetDevTypeParamKey(session, null).getT_DevType().get(10).getTypeEName());
        assertEquals("110", port.cmdGetDevTypeDefine(session, "110", "", null).getT_FeelingTypeDefine().get(0).getFtypecode());
        assertTrue(port.sceneInfoDelete(session, "4", null));
    }

    @Test
    public void aFaultReturnsNullAndItsText() throws Exception {
        // A bare HTTP server on a free loopback port answers every request with HTTP 500 and a
        // SOAP 1.1 fault, recording the SOAPAction header it received.
        HttpServer faulty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The one-element array lets the lambda hand the header back to the test.
        final String[] action = new String[1];
        faulty.createContext("/", exchange -> {
            action[0] = exchange.getRequestHeaders().getFirst("SOAPAction");
            byte[] body = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                    + "<faultcode>s:Server</faultcode><faultstring>Session expired</faultstring></s:Fault></s:Body></s:Envelope>")
                    .getBytes("UTF-8");
            exchange.sendResponseHeaders(500, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        faulty.start();
        try {
            URL wsdl = new URL("http://127.0.0.1:" + faulty.getAddress().getPort() + "/PadWebServer.asmx?WSDL");
            StringBuffer message = new StringBuffer();
            // The fault turns into a null result, and its faultstring is appended to message.
            assertNull(new PadWebServer(wsdl).getPadWebServerSoap().deviceGetUserDevice("s", message));
            assertEquals("Session expired", message.toString());
            // The action is the quoted service namespace followed by the operation name.
            assertEquals("\"http://www.padservice.example/Device_GetUserDevice\"", action[0]);
        } finally {
            faulty.stop(0);
        }
    }

    @Test
    public void theGeneratedClientsCallEveryOperationToTheirEnd() throws Exception {
        for (Class<?> client : new Class<?>[] {PadWebServerSoap_PadWebServerSoap_Client.class,
                PadWebServerSoap_PadWebServerSoap12_Client.class}) {
            // Each generated client's main runs in a fresh JVM with target/classes as the class
            // path and the WSDL URL as its argument; inheritIO puts its output in the test log.
            Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                    "-cp", "target/classes", client.getName(), server.getWsdlUrl()).inheritIO().start();
            // The client's simple name is the failure message, and exit code 0 means every call
            // reached its end.
            assertEquals(client.getSimpleName(), 0, p.waitFor());
        }
    }
}
