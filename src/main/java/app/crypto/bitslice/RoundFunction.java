package app.crypto.bitslice;

/**
 * One round over a shared CipherState. Each implementation keeps its state by reference and
 * rewrites that object's words in place; the byte arrays are not read or written.
 */
interface RoundFunction {

    /**
     * Runs the round once over the state it was built with.
     */
    void apply(byte[] input, byte[] output);
}
