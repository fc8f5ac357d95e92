package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import com.enoc.yesrewards.R;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;

import kotlin.jvm.JvmClassMappingKt;

/** The start: YesApp wires Koin, MainActivity attaches the navigator and opens the start screen. */
public class MainActivityStartTest extends AppTest {

    private void restart() {
        controller.pause().stop().destroy();
        launch();
    }

    @Test
    public void firstStartShowsTheTourOnceThenTheWelcome() {
        launch();
        // With no link in the intent, the dynamic-link lookup fails and the session starts over: the splash.
        awaitScreen("splash");
        awaitScreen("tour");
        click(R.id.tourNextButton);
        awaitScreen("welcome");
        // The tour recorded the first run: without a session the next start goes to the welcome screen.
        restart();
        awaitScreen("welcome");
    }

    @Test
    public void aStartWithAStoredSessionOpensTheMemberHome() {
        logIn(EMAIL, PASSWORD);
        restart();
        awaitScreen("splash");
        awaitScreen("home");
    }

    @Test
    public void welcomeOpensLogInRegisterAndTheGuestCountryChoice() {
        launch();
        awaitScreen("tour");
        click(R.id.tourNextButton);
        awaitScreen("welcome");
        click(R.id.welcomeRegisterButton);
        awaitScreen("register");
        back();
        awaitScreen("welcome");
        click(R.id.welcomeLoginButton);
        awaitScreen("login");
        back();
        awaitScreen("welcome");
        click(R.id.welcomeSkipButton);
        awaitScreen("country");
    }

    @Test
    public void inviteLinkOpensMoreOverHome() {
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("yesapp://invite-friends")));
        // A first run shows the start screen first; the link's flow follows four seconds later.
        awaitScreen("splash");
        awaitScreen("home");
        awaitScreen("more");
    }

    @Test
    public void everyDefinitionOfTheProgramResolves() {
        Koin koin = GlobalContext.get().getKoin();
        Scope root = koin.getRootScope();
        for (BeanDefinition<?> definition : root.getBeanRegistry().getAllDefinitions()) {
            Object instance = root.get(JvmClassMappingKt.getJavaClass(definition.getPrimaryType()), definition.getQualifier());
            assertNotNull(definition.toString(), instance);
        }
        assertEquals(true, root.getBeanRegistry().size() > 100);
    }
}
