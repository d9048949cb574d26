package unnamed;

public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public final DisplayUtils displayUtils = new DisplayUtils();
}
