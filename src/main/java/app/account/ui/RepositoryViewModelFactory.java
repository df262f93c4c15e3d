/*
 * A BaseViewModel that only stores the AppRepository it is given, adding no behaviour of its own.
 */
package app.account.ui;

import app.click.BaseViewModel;
import online.brirenor.data.repo.AppRepository;

public final class RepositoryViewModelFactory extends BaseViewModel {
   public final AppRepository repository;

   public RepositoryViewModelFactory(AppRepository repository) {
      this.repository = repository;
   }

}
