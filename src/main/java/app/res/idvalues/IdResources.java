package app.res.idvalues;

/**
 * The mapping of the {@code id} resource identifiers.
 */
public final class IdResources {

    /**
     * Private so the holder is never instantiated.
     */
    private IdResources() {
        super();
    }

    /**
     * The {@code id} resource identifiers.
     */
    public static final class IdValues {
        public static final int idValueDefault;

        static {
            // Set at class initialisation, so it is read at run time.
            idValueDefault = 2131364786;
        }

        private IdValues() {
            super();
        }
    }
}
