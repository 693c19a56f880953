package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BitslicedCircuitTest {

	private static final Field[] WORDS = CipherState.class.getDeclaredFields();

	/** Each bit position is its own lane, and the byte arrays are left as they were. */
	private static void checkLanes(Function<CipherState, BlockTransform> circuit) throws Exception {
		Random random = new Random(7);
		CipherState whole = new CipherState();
		for (Field word : WORDS) {
			word.setLong(whole, random.nextLong());
		}
		long[] before = new long[WORDS.length];
		for (int i = 0; i < WORDS.length; i++) {
			before[i] = WORDS[i].getLong(whole);
		}
		byte[] input = new byte[16];
		byte[] output = new byte[16];
		random.nextBytes(input);
		random.nextBytes(output);
		byte[] inputCopy = input.clone();
		byte[] outputCopy = output.clone();
		circuit.apply(whole).processBlock(input, output);
		assertArrayEquals(inputCopy, input);
		assertArrayEquals(outputCopy, output);

		for (int lane = 0; lane < 64; lane++) {
			CipherState single = new CipherState();
			for (int i = 0; i < WORDS.length; i++) {
				WORDS[i].setLong(single, (before[i] >>> lane & 1) == 0 ? 0L : -1L);
			}
			circuit.apply(single).processBlock(null, null);
			for (Field word : WORDS) {
				long expected = (word.getLong(whole) >>> lane & 1) == 0 ? 0L : -1L;
				assertEquals(word.getName() + " lane " + lane, expected, word.getLong(single));
			}
		}
	}

	@Test
	public void everyCircuitKeepsItsLanesApart() throws Exception {
		for (Function<CipherState, BlockTransform> circuit : Arrays.<Function<CipherState, BlockTransform>>asList(
				BitslicedRound::new, BitslicedSubstitution::new, BitslicedTransform::new,
				BitslicedTransform2::new, SboxRound::new)) {
			checkLanes(circuit);
		}
	}
}
