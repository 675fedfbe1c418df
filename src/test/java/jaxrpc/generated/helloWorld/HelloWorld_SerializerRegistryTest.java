/*
 * Tests the HelloWorld serializer registry in three ways. Both sayHello structs must survive a
 * write-then-read cycle, getRegistry must build a new registry on each call, and classForName must
 * throw NoClassDefFoundError for a missing class. roundTrip follows the same steps as the
 * example's helper but asserts on part of the written XML instead of printing it.
 */
package jaxrpc.generated.helloWorld;

import static org.junit.Assert.*;

import com.sun.xml.rpc.encoding.*;
import com.sun.xml.rpc.streaming.*;

import java.io.*;

import org.junit.Test;

import samples.webservices.jaxrpc.proxy.*;

/**
 * Writes each HelloWorld struct as SOAP-encoded XML through the registry and reads it back.
 */
public class HelloWorld_SerializerRegistryTest {
   /**
    * JUnit creates a new test instance for each test method, so each test gets its own registry.
    */
   private final InternalTypeMappingRegistry registry = new InternalTypeMappingRegistryImpl(new HelloWorld_SerializerRegistry().getRegistry());

   private Object roundTrip(final Object struct, final String xml) throws Exception {
      CombinedSerializer serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", struct.getClass());
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
      writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
      serializer.serialize(struct, serializer.getXmlType(), null, writer, new SOAPSerializationContext());
      writer.close();
      // Only a fragment such as ">Duke</String_1>" is matched, so attributes or prefixes in the
      // start tag don't affect the check. The full XML is used as the failure message.
      assertTrue(out.toString(), out.toString().contains(xml));
      XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(out.toByteArray()));
      reader.next();
      return serializer.deserialize(serializer.getXmlType(), reader, new SOAPDeserializationContext());
   }

   @Test
   public void writesAndReadsBothStructs() throws Exception {
      HelloIF_SayHello_RequestStruct request = new HelloIF_SayHello_RequestStruct();
      request.setString_1("Duke");
      request = (HelloIF_SayHello_RequestStruct) roundTrip(request, ">Duke</String_1>");
      assertEquals("Duke", request.getString_1());
      HelloIF_SayHello_ResponseStruct response = new HelloIF_SayHello_ResponseStruct();
      response.setResult("Hello Duke");
      response = (HelloIF_SayHello_ResponseStruct) roundTrip(response, ">Hello Duke</result>");
      assertEquals("Hello Duke", response.getResult());
   }

   @Test
   public void eachCallReturnsNewRegistry() {
      HelloWorld_SerializerRegistry serializerRegistry = new HelloWorld_SerializerRegistry();
      // assertNotSame compares object identity, so this passes only if the two calls return
      // distinct objects.
      assertNotSame(serializerRegistry.getRegistry(), serializerRegistry.getRegistry());
   }

   @Test(expected = NoClassDefFoundError.class)
   public void unknownClassNameIsNoClassDefFoundError() {
      // The test passes only if this call throws NoClassDefFoundError.
      HelloWorld_SerializerRegistry.classForName("samples.webservices.jaxrpc.proxy.Missing");
   }
}
