/*
 * Picks the argument injector for a fragment by comparing fully qualified class names. It starts
 * with the fragment's own class and moves up one superclass at a time. The first name that matches
 * one of the nine listed fragments runs that fragment's builder injectArguments, with the target
 * cast to the matched class, and then returns, so at most one builder runs per call. A class chain
 * that passes Object without a match leaves the target unchanged and raises nothing.
 */
package com.hannesdorfmann.fragmentargs;

/**
 * FragmentArgs.inject loads this class by name and hands it each fragment. The fragment's own
 * class is matched first, then its superclasses, so a subclass of a fragment with arguments gets
 * the arguments of the nearest one.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {

    // getSuperclass returns null after Object, which ends the walk; a null target fails at
    // getClass with a NullPointerException.
    for (Class<?> targetClass = target.getClass(); targetClass != null; targetClass = targetClass.getSuperclass()) {
      String targetName = targetClass.getName();

      // For example, a class extending HomeFragment fails every check on the first pass and
      // matches the HomeFragment branch on the second pass, where the cast holds because the
      // target is an instance of that superclass.
      if ( com.quamedex.app.module.home.CategoryFragment.class.getName().equals(targetName) ) {
        com.quamedex.app.module.home.CategoryFragmentBuilder.injectArguments( ( com.quamedex.app.module.home.CategoryFragment ) target);
        return;
      }

      if ( com.quamedex.app.module.home.CollectionListFragment.class.getName().equals(targetName) ) {
        com.quamedex.app.module.home.CollectionListFragmentBuilder.injectArguments( ( com.quamedex.app.module.home.CollectionListFragment ) target);
        return;
      }

      if ( com.quamedex.app.module.home.HomeFragment.class.getName().equals(targetName) ) {
        com.quamedex.app.module.home.HomeFragmentBuilder.injectArguments( ( com.quamedex.app.module.home.HomeFragment ) target);
        return;
      }

      if ( com.quamedex.app.module.home.ProfileFragment.class.getName().equals(targetName) ) {
        com.quamedex.app.module.home.ProfileFragmentBuilder.injectArguments( ( com.quamedex.app.module.home.ProfileFragment ) target);
        return;
      }

      if ( com.quamedex.app.module.home.SearchFragment.class.getName().equals(targetName) ) {
        com.quamedex.app.module.home.SearchFragmentBuilder.injectArguments( ( com.quamedex.app.module.home.SearchFragment ) target);
        return;
      }

      if ( com.quamedex.app.module.onboarding.fragment.OnboardingFragment4.class.getName().equals(targetName) ) {
        com.quamedex.app.module.onboarding.fragment.OnboardingFragment4Builder.injectArguments( ( com.quamedex.app.module.onboarding.fragment.OnboardingFragment4 ) target);
        return;
      }

      if ( com.quamedex.app.module.product.ImageFragment.class.getName().equals(targetName) ) {
        com.quamedex.app.module.product.ImageFragmentBuilder.injectArguments( ( com.quamedex.app.module.product.ImageFragment ) target);
        return;
      }

      if ( com.quamedex.app.module.product.VideoFragment.class.getName().equals(targetName) ) {
        com.quamedex.app.module.product.VideoFragmentBuilder.injectArguments( ( com.quamedex.app.module.product.VideoFragment ) target);
        return;
      }

      if ( com.quamedex.app.module.product.ZoomImageFragment.class.getName().equals(targetName) ) {
        com.quamedex.app.module.product.ZoomImageFragmentBuilder.injectArguments( ( com.quamedex.app.module.product.ZoomImageFragment ) target);
        return;
      }
    }
  }
}
