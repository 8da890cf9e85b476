/*
 * Models the TestConnection request root element, carrying one integer i and, unlike the task
 * requests, no session string.
 */
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlAccessType;
import org.jinouts.xml.bind.annotation.XmlAccessorType;
import org.jinouts.xml.bind.annotation.XmlRootElement;
import org.jinouts.xml.bind.annotation.XmlType;

/**
 * <p>
 * anonymous complex type的 Java class.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "TestConnection")
@XmlType(name = "", propOrder = { "i" })
public class TestConnection {

	/**
	 * I
	 * 
	 */
	public int getI() {
		return i;
	}

	public void setI(int value) {
		this.i = value;
	}

	// Primitive int, so it is 0 unless set.
	protected int i;
}
