package unnamed;

/** Receives a ScannerView's result; kind 8 does the work for the one kind of listener, MainActivity. */
public interface ScanResultListener {
}
