package com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces;

/**
 * Stand-in for the click action of the AwesomeDialog library (blennerSilva), which no registry
 * serves: what a dialog button runs.
 */
public interface Closure {
    void exec();
}
