/*
 * Runs fixture classes whose tests are default methods of interfaces through JUnitCore, then
 * checks run counts, failures and the entries that the tests write to the shared LOG. LOG is
 * static and shared by every fixture, so clearLog empties it before each test to keep entries from
 * an earlier run out of the assertions. The last two tests check that a supplier-based test hands
 * out a new subject on each call and rejects a null one.
 */
package org.vellerix.runners;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.Parameterized;
import org.vellerix.FactoryBasedJ8UnitTest;
import org.vellerix.J8UnitTest;
import org.vellerix.runners.parameterized.J8BlockJUnit4ClassRunnerWithParametersFactory;

public class J8RunnersTest {

    /**
     * Static so that default methods and fixture instances made by the runners can all write to
     * it.
     */
    static final List<String> LOG = new ArrayList<>();

    public interface ListContract extends J8UnitTest<List<String>> {
        @Before
        default void before() {
            LOG.add("before");
        }

        @Test
        default void addsToNewSUT() {
            final List<String> sut = createNewSUT();
            sut.add("x");
            LOG.add(sut.toString());
        }

        @Test
        default void refined() {
        }
    }

    public interface MoreContract extends ListContract {
        @Test
        default void failing() {
            fail();
        }

        @Test
        default void overridden() {
            LOG.add("default");
        }

        /**
         * Passes only because it throws the exception that its annotation expects, so running this
         * version instead of ListContract's counts as a success.
         */
        @Override
        @Test(expected = IllegalStateException.class)
        default void refined() {
            throw new IllegalStateException();
        }
    }

    // Names ListContract first, so that its refined() is met before the one of MoreContract that shadows it.
    @RunWith(J8Unit4.class)
    public static class BlockFixture implements ListContract, MoreContract {
        @Override
        public List<String> createNewSUT() {
            return new ArrayList<>();
        }

        @Override
        public void overridden() {
            LOG.add("class");
        }
    }

    @RunWith(J8Parameterized.class)
    @Parameterized.UseParametersRunnerFactory(J8BlockJUnit4ClassRunnerWithParametersFactory.class)
    public static class ParameterizedFixture implements ListContract {
        @Parameterized.Parameters
        public static Object[] elements() {
            // Two parameters, so each of the two ListContract tests runs twice.
            return new Object[] {"a", "b"};
        }

        @Parameterized.Parameter
        public String element;

        @Override
        public List<String> createNewSUT() {
            // The subject starts with the parameter, so addsToNewSUT logs "[a, x]" or "[b, x]".
            return new ArrayList<>(asList(element));
        }
    }

    public interface InvalidContract {
        @Test
        default void takesParameter(int value) {
        }
    }

    @RunWith(J8Unit4.class)
    public static class InvalidFixture implements InvalidContract {
    }

    @Before
    public void clearLog() {
        LOG.clear();
    }

    @Test
    public void blockRunnerRunsDefaultTestsOnceWithClosestDeclaration() {
        final Result result = JUnitCore.runClasses(BlockFixture.class);
        // Four runs: addsToNewSUT, refined, failing and overridden each run once, though
        // ListContract is reached both directly and through MoreContract.
        assertEquals(4, result.getRunCount());
        assertEquals("failing", result.getFailures().get(0).getDescription().getMethodName());
        assertEquals(1, result.getFailureCount());
        Collections.sort(LOG);
        // Sorting drops any dependence on run order; '[' sorts before letters. "class" rather than
        // "default" shows the class's override ran.
        assertEquals("[[x], before, before, before, before, class]", LOG.toString());
    }

    @Test
    public void parameterizedRunsDefaultTestsForEachParameter() {
        final Result result = JUnitCore.runClasses(ParameterizedFixture.class);
        // Two parameters times two tests gives 4.
        assertEquals(4, result.getRunCount());
        assertTrue(result.wasSuccessful());
        assertTrue(LOG.containsAll(asList("[a, x]", "[b, x]")));
    }

    @Test
    public void defaultTestWithParameterIsInitializationError() {
        // A default test taking a parameter fails the whole fixture with initializationError
        // instead of running.
        final Failure failure = JUnitCore.runClasses(InvalidFixture.class).getFailures().get(0);
        assertEquals("initializationError", failure.getDescription().getMethodName());
        assertTrue(failure.getMessage().contains("takesParameter"));
    }

    @Test
    public void factoryTakesEachSUTFromSupplier() {
        final FactoryBasedJ8UnitTest<Object> test = () -> Object::new;
        // Two calls must yield two distinct objects from the supplier.
        assertNotSame(test.createNewSUT(), test.createNewSUT());
    }

    @Test(expected = AssertionError.class)
    public void factoryRejectsNullSUT() {
        ((FactoryBasedJ8UnitTest<Object>) () -> () -> null).createNewSUT();
    }
}
