package org.vellerix;

/**
 * General unit tests exercise and verify the functional behaviour of a component defined by an interface.
 * Sometimes this behaviour does not change when certain elements of the state are added, changed or deleted.
 * In such a case, the unit test context is simple and the entire implementation of the {@code SUT} can be tested:
 * above <b>and</b> beneath the interface.
 */
@FunctionalInterface
public interface J8UnitTest<SUT> {

    /**
     * This method should create a new {@code SUT} instance each time it is called.
     *
     * @return a new {@code SUT} instance
     */
    public abstract SUT createNewSUT();
}
