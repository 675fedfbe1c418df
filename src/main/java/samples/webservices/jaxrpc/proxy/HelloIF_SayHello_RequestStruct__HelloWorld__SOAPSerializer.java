/*
 * Ties ValueTypeSerializer to HelloIF_SayHello_RequestStruct. The constructor forwards the XML
 * type, type encoding, nullability and encoding style unchanged, and adds the struct class.
 */
package samples.webservices.jaxrpc.proxy;

import com.sun.xml.rpc.encoding.ValueTypeSerializer;

import javax.xml.namespace.QName;

/**
 * Writes and reads a HelloIF_SayHello_RequestStruct as a SOAP-encoded struct.
 */
public class HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer extends ValueTypeSerializer {
   public HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer(final QName type, final boolean encodeType, final boolean isNullable, final String encodingStyle) {
      super(type, encodeType, isNullable, encodingStyle, HelloIF_SayHello_RequestStruct.class);
   }
}
