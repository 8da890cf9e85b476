/**
 * Binds this package's XML types to one namespace with qualified element names.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://www.evtetro.com.cn/")
package cn.com.evtetro;

import org.jinouts.xml.bind.annotation.XmlNsForm;
import org.jinouts.xml.bind.annotation.XmlSchema;
