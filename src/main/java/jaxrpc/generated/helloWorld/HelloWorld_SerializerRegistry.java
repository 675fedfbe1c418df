/*
 * Builds a JAX-RPC type mapping registry that lets the HelloWorld client turn the SayHello request
 * and response structs into SOAP-encoded XML and back. getRegistry starts from the standard
 * registry and adds two entries to its SOAP encoding mapping, one per struct. Each entry pairs the
 * struct's Java class with an XML type name and a generated struct serializer. registerSerializer
 * stores that serializer as both the serializer and the deserializer for the entry.
 */
package jaxrpc.generated.helloWorld;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import samples.webservices.jaxrpc.proxy.HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer;
import samples.webservices.jaxrpc.proxy.HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer;

public class HelloWorld_SerializerRegistry implements SerializerConstants {
   /**
    * Caches the struct classes in static fields shared by all instances; each stays null until
    * getRegistry first resolves it.
    */
   static Class requestStructClass;
   static Class responseStructClass;
   
   public TypeMappingRegistry getRegistry() {
      TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
      TypeMapping typeMapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
      registry.getTypeMapping("");
      QName typeName = new QName("http://proxy.org/types/HelloWorld", "SayHello");
      CombinedSerializer structSerializer = new HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer(typeName, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
      // DONT_SERIALIZE_AS_REF makes the struct be written inline rather than as a reference.
      Serializer serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, structSerializer);
      // The ternary resolves the class by name only on the first call and then stores it, so later
      // calls reuse the cached Class.
      registerSerializer(typeMapping, requestStructClass == null ? (requestStructClass = classForName("samples.webservices.jaxrpc.proxy.HelloIF_SayHello_RequestStruct")) : requestStructClass, typeName, serializer);
      typeName = new QName("http://proxy.org/types/HelloWorld", "SayHelloResponse");
      structSerializer = new HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer(typeName, DONT_ENCODE_TYPE, NULLABLE, "http://schemas.xmlsoap.org/soap/encoding/");
      serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, structSerializer);
      registerSerializer(typeMapping, responseStructClass == null ? (responseStructClass = classForName("samples.webservices.jaxrpc.proxy.HelloIF_SayHello_ResponseStruct")) : responseStructClass, typeName, serializer);
      return registry;
   }
   
   // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError
   static Class classForName(final String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   private static void registerSerializer(final TypeMapping mapping, final Class javaType, final QName xmlType, final Serializer serializer) {
      // Singleton factories hand out the same instance on every request; the cast requires the
      // passed serializer to also implement Deserializer, otherwise it throws ClassCastException.
      mapping.register(javaType, xmlType, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
   }
}
