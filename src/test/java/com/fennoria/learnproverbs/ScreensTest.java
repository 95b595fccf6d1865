/*
 * Checks each screen's behaviour by reaching it through MainActivity's drawer, on a fresh activity
 * for every test. abre taps an item by title and returns the view of the fragment it shows,
 * titulos picks titles by their first word, refazTela rebuilds the view on the same fragment, and
 * mensagemDoResultado reads the latest alert. The tests cover the banner layout of every screen
 * but Home, the playing and freeing of each Listen clip through Robolectric's media player shadow,
 * and the Quiz screens' questions, OK button, scoring and survival of a rebuilt view.
 */
package com.fennoria.learnproverbs;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens' jobs, each reached as a user does: through MainActivity's drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * abreApp rebuilds these before every test, so no screen state carries over from one test to
     * the next.
     */
    private MainActivity activity;
    private Menu menu;

    @Before
    public void abreApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    @Test
    public void everyScreenButHomeHoldsItsBannerAndAPageOnlyThat() {
        int telas = 0;
        // Listen, Quiz and Page cover every title but Home and About, so these are the 31 screens
        // counted below.
        for (String titulo : titulos("Listen", "Quiz", "Page")) {
            ViewGroup admob = abre(titulo).findViewById(R.id.layout_admob);
            // The banner is always the last child of layout_admob; any other children come before
            // it, and a Page holds nothing else.
            assertTrue(titulo, admob.getChildAt(admob.getChildCount() - 1) instanceof AdView);
            if (titulo.startsWith("Page")) {
                assertEquals(titulo, 1, admob.getChildCount());
            }
            telas++;
        }
        assertEquals(31, telas);
    }

    @Test
    public void eachListenButtonPlaysItsOwnClipAndFreesItsPlayer() {
        final List<MediaPlayer> criados = new ArrayList<>();
        // Records every MediaPlayer made from here on, in creation order, so the last one belongs
        // to the latest click.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> criados.add(player));

        // A clip that can't be prepared plays nothing.
        abre("Listen A1–A4").findViewById(R.id.buttonA1).performClick();
        // Passes whether no player was made or the first player never started playing.
        assertFalse(criados.isEmpty() && criados.get(0).isPlaying());

        int botoes = 0;
        for (String titulo : titulos("Listen")) {
            ViewGroup admob = abre(titulo).findViewById(R.id.layout_admob);
            // Every child but the last, the banner, is a clip button.
            for (int i = 0; i < admob.getChildCount() - 1; i++) {
                View botao = admob.getChildAt(i);
                // The clip's raw resource name comes from the button's id: buttonA1 gives "a1".
                String clip = activity.getResources().getResourceEntryName(botao.getId()).substring("button".length()).toLowerCase();
                // Builds the resource URI the screen is expected to play, so the shadow can match
                // it to the media info.
                DataSource fonte = DataSource.toDataSource("android.resource://com.fennoria.learnproverbs/"
                        + activity.getResources().getIdentifier(clip, "raw", activity.getPackageName()));
                // Registers the clip as 200 ms long with no preparation delay, so it can be
                // prepared and played.
                ShadowMediaPlayer.addMediaInfo(fonte, new ShadowMediaPlayer.MediaInfo(200, 0));

                botao.performClick();
                MediaPlayer player = criados.get(criados.size() - 1);
                // The player must hold this button's own clip, not another button's.
                assertEquals(clip, fonte, shadowOf(player).getDataSource());
                assertTrue(clip, player.isPlaying());
                // 300 ms passes the clip's 200 ms end, so the completion has run.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
                // END is the state after release(), so the screen must free the player once the
                // clip finishes.
                assertEquals(clip, ShadowMediaPlayer.State.END, shadowOf(player).getState());
                botoes++;
            }
        }
        // 79 buttons in all, over the 15 Listen screens.
        assertEquals(79, botoes);
    }

    @Test
    public void quizShowsEachQuestionKeepsOkOffUntilAnsweredAndScoresTheAnswers() {
        View tela = abre("Quiz A");
        TextView pergunta = tela.findViewById(R.id.campoTexto);
        RadioButton opcaoA = tela.findViewById(R.id.opcaoA);
        RadioButton opcaoB = tela.findViewById(R.id.opcaoB);
        RadioButton opcaoC = tela.findViewById(R.id.opcaoC);
        Button ok = tela.findViewById(R.id.botaoOk);
        assertTrue(pergunta.getText().toString().startsWith("Failure remains a failure"));
        assertEquals("Actions speak louder than words", opcaoA.getText().toString());
        assertEquals("A miss is as good as a mile", opcaoB.getText().toString());
        assertEquals("A stopped clock is right twice a day", opcaoC.getText().toString());

        // The key is B, A, A, C, B, C, A, B, B, C: B throughout is right four times, and the fourth
        // answer, changed from A to C before OK, counts as C.
        for (int numero = 1; numero <= 10; numero++) {
            // Each new question starts with OK disabled until an option is picked.
            assertFalse("q" + numero, ok.isEnabled());
            if (numero == 4) {
                // Picking A and then C leaves C as the answer given.
                opcaoA.performClick();
                opcaoC.performClick();
            } else {
                opcaoB.performClick();
            }
            assertTrue(ok.isEnabled());
            ok.performClick();
            if (numero == 1) {
                // After the first OK, the second question replaces the first in the same text
                // view.
                assertTrue(pergunta.getText().toString().startsWith(" It is preferable"));
            }
        }
        // Traced: B answers are right at questions 1, 5, 8 and 9, and C is right at question 4, so
        // 4 + 1 = 5.
        assertEquals("You scored 5 out of 10.", mensagemDoResultado());
        // After the tenth answer, the quiz locks its controls.
        assertFalse(ok.isEnabled());
        assertFalse(opcaoA.isEnabled());
    }

    @Test
    public void everyQuizHasOneRightOptionPerQuestion() {
        int quizzes = 0;
        for (String titulo : titulos("Quiz")) {
            int soma = 0;
            // Three runs per quiz: every question answered with A, then all with B, then all with
            // C.
            for (int opcao : new int[] {R.id.opcaoA, R.id.opcaoB, R.id.opcaoC}) {
                // Opening the item again puts in a new fragment, so each run starts at question
                // one with no score.
                View tela = abre(titulo);
                Button ok = tela.findViewById(R.id.botaoOk);
                for (int numero = 1; numero <= 10; numero++) {
                    assertFalse(titulo, ok.isEnabled());
                    tela.findViewById(opcao).performClick();
                    assertTrue(titulo, ok.isEnabled());
                    ok.performClick();
                }
                assertFalse(titulo, ok.isEnabled());
                // Keeps only the number: "You scored 3 out of 10." becomes "3".
                soma += Integer.parseInt(mensagemDoResultado().replaceAll("You scored (\\d+) out of 10\\.", "$1"));
            }
            // If each question has exactly one right option among A, B and C, the three runs'
            // scores add up to 10.
            assertEquals(titulo, 10, soma);
            quizzes++;
        }
        assertEquals(7, quizzes);
    }

    @Test
    public void aQuizWhoseViewIsRebuiltAsksTheQuestionOnScreenAgainAndScoresOnce() {
        for (String titulo : titulos("Quiz")) {
            View tela = abre(titulo);
            tela.findViewById(R.id.opcaoA).performClick();
            tela.findViewById(R.id.botaoOk).performClick();
            String pergunta = ((TextView) tela.findViewById(R.id.campoTexto)).getText().toString();

            // Mid-quiz, the second question is asked again, so all ten are asked.
            tela = refazTela();
            for (int numero = 2; numero <= 10; numero++) {
                assertEquals(titulo, pergunta, ((TextView) tela.findViewById(R.id.campoTexto)).getText().toString());
                tela.findViewById(R.id.opcaoA).performClick();
                tela.findViewById(R.id.botaoOk).performClick();
                pergunta = ((TextView) tela.findViewById(R.id.campoTexto)).getText().toString();
            }
            String resultado = mensagemDoResultado();
            // A result dialog appeared, and its score is not zero.
            assertFalse(titulo, resultado.equals("You scored 0 out of 10."));

            // Once scored, the last question is asked again and the same answers score the same.
            tela = refazTela();
            assertEquals(titulo, pergunta, ((TextView) tela.findViewById(R.id.campoTexto)).getText().toString());
            // OK starts disabled on the rebuilt view, as it does for any unanswered question.
            assertFalse(titulo, tela.findViewById(R.id.botaoOk).isEnabled());
            tela.findViewById(R.id.opcaoA).performClick();
            tela.findViewById(R.id.botaoOk).performClick();
            // Answering the repeated question again leaves the score unchanged.
            assertEquals(titulo, resultado, mensagemDoResultado());
        }
    }

    /**
     * The drawer's titles that begin with one of these words, in the drawer's order.
     */
    private List<String> titulos(String... inicios) {
        // A title that begins with more than one of the words would be listed once per word.
        List<String> titulos = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            for (String inicio : inicios) {
                if (menu.getItem(i).getTitle().toString().startsWith(inicio)) {
                    titulos.add(menu.getItem(i).getTitle().toString());
                }
            }
        }
        return titulos;
    }

    /**
     * Taps the drawer item with this title and returns the view of the screen it shows.
     */
    private View abre(String titulo) {
        for (int i = 0; i < menu.size(); i++) {
            // Taps every item with this exact title; if none matches, nothing is tapped and the
            // view of the screen already shown is returned.
            if (menu.getItem(i).getTitle().toString().equals(titulo)) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            }
        }
        // Runs the queued fragment transaction, so the new screen is in content_frame before the
        // lookup.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
    }

    /**
     * Rebuilds the view of the screen shown on the same fragment, as when it comes back from the
     * back stack, and returns the new view.
     */
    private View refazTela() {
        FragmentManager fragmentos = activity.getSupportFragmentManager();
        Fragment tela = fragmentos.findFragmentById(R.id.content_frame);
        // commitNow runs each step at once. Detach destroys the view and attach creates a new one
        // on the same fragment instance, so whatever the fragment holds in fields survives while
        // its views are new.
        fragmentos.beginTransaction().detach(tela).commitNow();
        fragmentos.beginTransaction().attach(tela).commitNow();
        return tela.getView();
    }

    private static String mensagemDoResultado() {
        // Only the newest dialog is read, so each call sees the result of the quiz just finished.
        AlertDialog resultado = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(resultado);
        assertTrue(resultado.isShowing());
        return shadowOf(resultado).getMessage().toString();
    }
}
