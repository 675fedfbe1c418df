/*
 * A plain bean holding the one result string that the response serializer writes and reads.
 */
package samples.webservices.jaxrpc.proxy;

/**
 * The reply to a HelloIF.sayHello call.
 */
public class HelloIF_SayHello_ResponseStruct {
   protected String result;

   public String getResult() {
      return result;
   }

   public void setResult(final String result) {
      this.result = result;
   }
}
