/*
 * Writes each command-line name as a sayHello request struct and as a response struct in
 * SOAP-encoded XML, prints that XML, then reads it back and prints the value recovered. main
 * builds one registry and reuses it for every name. roundTrip looks up the serializer by the
 * struct's class, writes into a byte buffer, then parses those same bytes.
 */
import com.sun.xml.rpc.encoding.*;
import com.sun.xml.rpc.streaming.*;

import java.io.*;

import jaxrpc.generated.helloWorld.HelloWorld_SerializerRegistry;
import samples.webservices.jaxrpc.proxy.*;

/**
 * Writes each name as a SayHello request and a SayHelloResponse in SOAP-encoded XML, and reads both back.
 */
public class SayHello {
   public static void main(final String[] args) throws Exception {
      InternalTypeMappingRegistry registry = new InternalTypeMappingRegistryImpl(new HelloWorld_SerializerRegistry().getRegistry());
      // With no arguments the loop never runs and nothing is printed.
      for (String name : args) {
         HelloIF_SayHello_RequestStruct request = new HelloIF_SayHello_RequestStruct();
         request.setString_1(name);
         HelloIF_SayHello_ResponseStruct response = new HelloIF_SayHello_ResponseStruct();
         response.setResult(name);
         System.out.println("read: " + ((HelloIF_SayHello_RequestStruct) roundTrip(registry, request)).getString_1());
         System.out.println("read: " + ((HelloIF_SayHello_ResponseStruct) roundTrip(registry, response)).getResult());
      }
   }

   static Object roundTrip(final InternalTypeMappingRegistry registry, final Object struct) throws Exception {
      CombinedSerializer serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", struct.getClass());
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
      writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
      serializer.serialize(struct, serializer.getXmlType(), null, writer, new SOAPSerializationContext());
      // Closing the writer comes before printing and reading, so both see the finished XML.
      writer.close();
      System.out.println(out);
      XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(out.toByteArray()));
      // Moves the reader onto the first element before deserialize reads from it.
      reader.next();
      return serializer.deserialize(serializer.getXmlType(), reader, new SOAPDeserializationContext());
   }
}
