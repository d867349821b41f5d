/*
 * Interface for supplying a set of Term values, marked as a shared binding.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.commons.di.SharedBinding;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@SharedBinding
public interface TermsSource {

    Set<Term> getTerms();
}
