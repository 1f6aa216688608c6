/*
 * Declares a personal-centre view model that adds nothing to BaseViewModel.
 */
package com.solribex.life.mvvm.vm

import com.solribex.life.base.BaseViewModel

class PersonalCenterActivityVM : BaseViewModel()
