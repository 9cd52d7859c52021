package ms.bd.battery;

/**
 * Stand-in for the string protector's runtime. It decodes nothing and holds no plain text:
 * it hands back its String argument as it is.
 */
public class Dispatcher {
    public static Object invoke(int id, int flags, long key, String value, byte[] data) {
        return value;
    }
}
