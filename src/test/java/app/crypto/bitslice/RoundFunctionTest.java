/*
 * Checks each of the five rounds against one seeded state: identities between output words, a
 * fingerprint over every word, lane independence, a second apply, unused byte arrays and a null
 * state. The helpers convert between a CipherState and a long array through WORDS, so randomState,
 * state, words and spread share one index per field.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

/**
 * Runs each round over a real CipherState through RoundFunction.apply. The expected fingerprints
 * were recorded from runs of the rounds as the first commit wrote them, on the state that
 * randomState() builds, so a changed statement anywhere in a round fails that round's test.
 */
public class RoundFunctionTest {

    /**
     * Fetched once, so every helper in a run indexes fields in the same order, and the
     * fingerprints depend on that order.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    /**
     * Each entry builds a round over a given state, and a round added here comes under every loop
     * test.
     */
    private static final List<Function<CipherState, RoundFunction>> ROUNDS = List.of(
            BitsliceRound::new, BitsliceRound2::new, BitsliceSbox::new, BitsliceSboxRound::new,
            StateRound::new);

    @Test
    public void stateRoundLeavesTAndDAndAbCombined() throws Exception {
        CipherState s = applied(StateRound::new);
        assertEquals(s.T | s.D, s.aZ);
        assertEquals((s.ab | s.T) & ~s.D, s.bj);
        assertEquals(s.ab & ~s.T, s.aL);
        assertEquals(s.T & ~s.ab, s.cb);
        assertEquals(-2016883372542976580L, fingerprint(s));
    }

    @Test
    public void bitsliceRoundKeepsDAndTAndAbAndLeavesWordsFromNewN() throws Exception {
        // The seed is fixed, so a second randomState call gives a copy of the starting words that
        // can still be compared after s is rewritten.
        CipherState before = randomState();
        CipherState s = applied(BitsliceRound::new);
        assertEquals(before.D, s.D);
        assertEquals(before.T, s.T);
        assertEquals(before.ab, s.ab);
        // These relations read N, F, aT, c and bk after the round, so they hold between results
        // whatever the round did to those words.
        assertEquals(s.N & ~s.F, s.bt);
        assertEquals(s.F ^ s.N, s.aN);
        assertEquals(s.N & s.F, s.bo);
        assertEquals(s.aT ^ (s.c | s.bk), s.ap);
        assertEquals(6055818991808912218L, fingerprint(s));
    }

    @Test
    public void bitsliceRound2LeavesX130AndX151() throws Exception {
        CipherState s = applied(BitsliceRound2::new);
        assertEquals(s.x151 | s.x57, s.x130);
        assertEquals(s.x97 ^ (s.x27 | s.x35), s.x151);
        assertEquals(3739850256559214789L, fingerprint(s));
    }

    @Test
    public void bitsliceSboxLeavesW7AndW92() throws Exception {
        CipherState s = applied(BitsliceSbox::new);
        assertEquals(~s.w185, s.w7);
        assertEquals(s.w47 | s.w185, s.w92);
        assertEquals(-1470019635183073658L, fingerprint(s));
    }

    @Test
    public void bitsliceSboxRoundLeavesSlice177() throws Exception {
        CipherState s = applied(BitsliceSboxRound::new);
        assertEquals(s.slice4 ^ (s.slice26 & ~s.slice181), s.slice177);
        assertEquals(963769727204689290L, fingerprint(s));
    }

    @Test
    public void everyBitPositionIsComputedOnItsOwn() throws Exception {
        for (Function<CipherState, RoundFunction> round : ROUNDS) {
            long[] in = words(randomState());
            long[] out = words(applied(round));
            for (int k = 0; k < 64; k++) {
                // In lane k every word is all ones or all zeros. The round's output on that state
                // must equal bit k of the full-width output, spread the same way, so a step that
                // moves bits between positions, such as a shift or an add, could make them
                // disagree.
                CipherState lane = state(spread(in, k));
                round.apply(lane).apply(null, null);
                assertArrayEquals(spread(out, k), words(lane));
            }
        }
    }

    @Test
    public void aSecondApplyDoesNotRepeatTheFirst() throws Exception {
        for (Function<CipherState, RoundFunction> round : ROUNDS) {
            CipherState twice = randomState();
            RoundFunction f = round.apply(twice);
            f.apply(null, null);
            f.apply(null, null);
            // This fails for any round whose second run leaves the state exactly as its first run
            // did.
            assertFalse(Arrays.equals(words(applied(round)), words(twice)));
        }
    }

    @Test
    public void theByteArraysAreNotUsed() throws Exception {
        for (Function<CipherState, RoundFunction> round : ROUNDS) {
            CipherState withArrays = randomState();
            // Non-null 8-byte arrays must leave the same words as the null arrays that applied
            // passes.
            round.apply(withArrays).apply(new byte[8], new byte[8]);
            assertArrayEquals(words(applied(round)), words(withArrays));
        }
    }

    @Test
    public void aRoundOverANullStateThrowsOnlyWhenApplied() throws Exception {
        for (Function<CipherState, RoundFunction> round : ROUNDS) {
            RoundFunction f = round.apply(null);
            // Building a round over null must not throw, and the NullPointerException must come
            // from apply.
            assertThrows(NullPointerException.class, () -> f.apply(null, null));
        }
    }

    /** The fixed seeded state of every test: each word set from one java.util.Random. */
    private static CipherState randomState() throws Exception {
        Random random = new Random(20261216L);
        long[] words = new long[WORDS.length];
        for (int i = 0; i < words.length; i++) {
            words[i] = random.nextLong();
        }
        return state(words);
    }

    private static CipherState applied(Function<CipherState, RoundFunction> round)
            throws Exception {
        CipherState s = randomState();
        round.apply(s).apply(null, null);
        return s;
    }

    /** Every word all ones or all zeros, after bit k of the given word. */
    private static long[] spread(long[] words, int k) {
        long[] lanes = new long[words.length];
        for (int i = 0; i < words.length; i++) {
            // Shifting bit k down and masking gives 0 or 1. Negating turns 1 into -1, with all 64
            // bits set, and leaves 0 as 0, so a word with bit 3 set gives -1 for k = 3.
            lanes[i] = -((words[i] >>> k) & 1);
        }
        return lanes;
    }

    /**
     * Folds every word into one number. Unlike an XOR of the words, a change that reaches two
     * words alike does not cancel out.
     */
    private static long fingerprint(CipherState s) throws Exception {
        long h = 0;
        for (long word : words(s)) {
            // XOR, then an odd multiplier that is invertible mod 2^64, then folding high bits down
            // make h depend on each word and its place in the order.
            h = (h ^ word) * 0x9E3779B97F4A7C15L;
            h ^= h >>> 31;
        }
        return h;
    }

    /** Reads and sets every word of a state by reflection, in CipherState's field order. */
    private static CipherState state(long[] words) throws IllegalAccessException {
        CipherState s = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(s, words[i]);
        }
        return s;
    }

    private static long[] words(CipherState s) throws IllegalAccessException {
        long[] words = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getLong(s);
        }
        return words;
    }
}
