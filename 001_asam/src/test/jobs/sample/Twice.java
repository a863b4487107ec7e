package sample;

import java.util.function.IntUnaryOperator;

/** The sample job's helper class: the database may have the kernel load it through ExtendedClassLoader. */
public class Twice implements IntUnaryOperator {

	/**
	 * Plain int arithmetic: values above 1073741823 or below -1073741824 wrap past the int range.
	 */
	public int applyAsInt(int value) {
		return 2 * value;
	}
}
