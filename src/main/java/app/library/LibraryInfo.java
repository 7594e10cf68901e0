package app.library;

/**
 * LibraryInfoImpl returns name/version pairs separated by single spaces.
 */
public interface LibraryInfo {

    /**
     * Gets simple description of registered versions
     *
     * @return description of registered versions
     */
    String describe();
}
