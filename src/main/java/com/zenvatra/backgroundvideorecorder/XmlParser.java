/*
 * Thin wrapper over the platform DOM parser: it turns a string into a document and reads
 * attributes from its elements.
 */
package com.zenvatra.backgroundvideorecorder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

class XmlParser {
    /** The parsed document, or null when the text is not well-formed XML. */
    Document parseXml(String xml) {
        try {
            // Any exception, including the one a null string causes, ends in null, so callers must
            // check the result before use.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    String readAttribute(Element element, String name) {
        return element.getAttribute(name);
    }
}
