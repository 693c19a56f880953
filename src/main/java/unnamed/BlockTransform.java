package unnamed;

/**
 * One step of a bitsliced circuit. The implementations work in place on the CipherState given to
 * their constructors.
 */
interface BlockTransform {

	void processBlock(byte[] input, byte[] output);
}
