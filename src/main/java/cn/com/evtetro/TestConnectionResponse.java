/*
 * Models the TestConnectionResponse root element, which returns a single integer result for the
 * TestConnection request.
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
@XmlRootElement(name = "TestConnectionResponse")
@XmlType(name = "", propOrder = { "testConnectionResult" })
public class TestConnectionResponse {

	/**
	 * TestConnectionResult
	 * 
	 */
	public int getTestConnectionResult() {
		return testConnectionResult;
	}

	public void setTestConnectionResult(int value) {
		this.testConnectionResult = value;
	}

	// Maps the field to the TestConnectionResult element; as a primitive int it reads 0 when the
	// element is missing, which callers cannot tell apart from a real 0.
	@XmlElement(name = "TestConnectionResult")
	protected int testConnectionResult;
}
