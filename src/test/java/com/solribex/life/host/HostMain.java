package com.solribex.life.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside the test suite: Robolectric has no public non-JUnit entry point, so this
 * runs the one JUnit class AppHost with JUnitCore ("mvn -Phost -DskipTests test" forks it).
 */
public final class HostMain {
  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(AppHost.class);
    for (Failure f : r.getFailures()) {
      System.err.println("[host] FAILED: " + f.getTestHeader());
      System.err.println(f.getTrace());
    }
    System.out.println("[host] " + (r.wasSuccessful() ? "OK" : "FAILED") + " in " + r.getRunTime() + " ms");
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
