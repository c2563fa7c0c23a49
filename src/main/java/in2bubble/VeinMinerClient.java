package in2bubble;

/** What the server last told this client. */
public class VeinMinerClient {
    public static boolean serverControlled;
    /**
     * Lets an operator edit settings even when serverControlled is set.
     */
    public static boolean clientIsServerOperator;
}
