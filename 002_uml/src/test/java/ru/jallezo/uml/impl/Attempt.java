/*
 * Wraps a call in an anonymous subclass so a test can inspect its exception instead of failing.
 */
package ru.jallezo.uml.impl;

/** A call that is expected to fail: thrown() runs it and answers what it threw, or null. */
abstract class Attempt {
  abstract void run() throws Exception;

  Exception thrown() {
    try {
      run();
    } catch (Exception e) {
      return e;
    }
    return null;
  }
}
