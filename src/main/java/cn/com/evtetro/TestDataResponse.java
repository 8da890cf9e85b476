/*
 * Models the TestDataResponse root element, whose single string child answers a TestData request
 * sent with a session string.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlElement;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * anonymous complex type的 Java class.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "TestDataResponse")
@XmlType(name = "", propOrder = { "testDataResult" })
public class TestDataResponse {

	/**
	 * TestDataResult
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTestDatanResult() {
		// Returns null when no TestDataResult element was read.
		return testDataResult;
	}

	public void setTestDataResult(String value) {
		this.testDataResult = value;
	}

	// Maps the field to the TestDataResult element; with field access the unmarshaller writes the
	// field without calling the setter.
	@XmlElement(name = "TestDataResult")
	protected String testDataResult;
}
