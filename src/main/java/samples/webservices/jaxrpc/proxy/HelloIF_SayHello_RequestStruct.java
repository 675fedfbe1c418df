/*
 * A plain bean holding the one String_1 value that the request serializer writes and reads.
 */
package samples.webservices.jaxrpc.proxy;

/**
 * The body of a HelloIF.sayHello call: the name to greet.
 */
public class HelloIF_SayHello_RequestStruct {
   protected String String_1;

   public String getString_1() {
      return String_1;
   }

   public void setString_1(final String String_1) {
      this.String_1 = String_1;
   }
}
