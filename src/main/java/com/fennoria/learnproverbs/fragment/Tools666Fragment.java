/*
 * Runs a ten-question multiple-choice proverb quiz under a smart banner ad. The questions and the
 * three choices for each sit in parallel arrays indexed by numeroPergunta. onCreateView shows the
 * first question, and each OK press calls atualizaPerguntas to show the next one. The radio
 * listener stores the picked choice in listaRespostas. The counter is advanced as soon as a
 * question is shown, so the question on screen is at index numeroPergunta - 1. Once the counter
 * reaches the array length, the next press scores the answers against listaGabarito in
 * confereResultado and shows the total in a dialog.
 */
package com.fennoria.learnproverbs.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tools666Fragment extends Fragment {


    private AdView adView;
    private TextView textoPergunta;
    private RadioButton opcaoA, opcaoB, opcaoC;
    private RadioGroup radioGroup;
    private Button botaoOk;
    InterstitialAd interstitialAd;


    /**
     * Question text per index. The same index picks the choices in OpcaoA, OpcaoB and OpcaoC and
     * the key in listaGabarito, so these arrays must keep the same length and order;
     * listaRespostas takes its size from this array.
     */
    String[] Perguntas = {
            "1 - Things that have happened in the past will or tend to happen again in one way or another. " +
                    "_____________________________",
            "2 - A\u00a0maxim\u00a0encouraging people to attempt to solve their own problems." +
                    "_________________________________",
            "3 -  Critics'\u00a0opinions\u00a0ultimately do not affect you and are unlikely to\u00a0change, so\u00a0ignore\u00a0them.\u00a0" +
                    "  ____________________________________________",
            "4 - Possession\u00a0or\u00a0attainment\u00a0of a\u00a0partial\u00a0object,\u00a0achievement,\u00a0result, etc., is\u00a0preferable\u00a0to " +
                    "having no object, achievement, or result at all." +
                    "  _______________________________' ",
            "5 - The feeling of\u00a0hopefulness\u00a0endlessly\u00a0renews\u00a0itself." +
                    "_______________________________________________",
            "6 - To seek\u00a0opportunities\u00a0or\u00a0results\u00a0in situations or places where they are " +
                    "most likely to be found.\u00a0" +
                    "_______________________________________________",
            "7 - A person's good actions, rather than outward appeal, define his or her handsomeness " +
                    "in the eyes of others." +
                    "_______________________________________________",
            "8 - Rather than feeling\u00a0nostalgic\u00a0or\u00a0sentimental, one should simply accept any place where" +
                    " one happens to\u00a0reside\u00a0as one's home. " +
                    "_______________________________________________",
            "9 - Things are\u00a0fleeting; something that is ubiquitous or popular at one point is soon " +
                    "forgotten." +
                    "_______________________________________________",
            "10 - A person who calls attention to or complains about a\u00a0fart\u00a0is likely trying to pretend" +
                    " it wasn't his or her own." +
                    "_______________________________________________"
    };

    /**
     * Text of choice A for each question, recorded as answer 1.
     */
    String[] OpcaoA = {
            "he\u00a0who\u00a0smelt\u00a0it\u00a0dealt\u00a0it",
            "half a loaf is better than none",
            "haters\u00a0gonna\u00a0hate",
            "half a loaf is better than none",
            "hic\u00a0Rhodus,\u00a0hic\u00a0salta ",
            "hell\u00a0hath\u00a0no\u00a0fury\u00a0like\u00a0a\u00a0woman\u00a0scorned",
            "handsome\u00a0is\u00a0as\u00a0handsome\u00a0does",
            "hunt where the ducks are",
            "here\u00a0today,\u00a0gone\u00a0tomorrow",
            "he\u00a0who\u00a0laughs\u00a0last\u00a0laughs\u00a0best"

    };


    /**
     * Text of choice B for each question, recorded as answer 2.
     */
    String[] OpcaoB = {
            "he\u00a0that\u00a0mischief\u00a0hatches,\u00a0mischief\u00a0catches",
            "heaven\u00a0helps\u00a0those\u00a0who\u00a0help\u00a0themselves",
            "hell\u00a0hath\u00a0no\u00a0fury\u00a0like\u00a0a\u00a0woman\u00a0scorned",
            "hydrate\u00a0or\u00a0diedrate",
            "hope\u00a0springs\u00a0eternal",
            "hydrate\u00a0or\u00a0diedrate",
            "he\u00a0who\u00a0smelt\u00a0it\u00a0dealt\u00a0it",
            "home\u00a0is\u00a0where\u00a0you\u00a0hang\u00a0your\u00a0hat",
            "home\u00a0is\u00a0where\u00a0the\u00a0heart\u00a0is",
            "hell\u00a0hath\u00a0no\u00a0fury\u00a0like\u00a0a\u00a0woman\u00a0scorned"

    };

    /**
     * Text of choice C for each question, recorded as answer 3.
     */
    String[] OpcaoC = {
            "history\u00a0repeats\u00a0itself",
            "home\u00a0is\u00a0where\u00a0you\u00a0hang\u00a0your\u00a0hat",
            "hunt where the ducks are",
            "honesty\u00a0is\u00a0the\u00a0best\u00a0policy",
            "honesty\u00a0is\u00a0the\u00a0best\u00a0policy",
            "hunt where the ducks are",
            "hindsight\u00a0is\u00a020/20",
            "history\u00a0repeats\u00a0itself",
            "hic\u00a0Rhodus,\u00a0hic\u00a0salta",
            "he\u00a0who\u00a0smelt\u00a0it\u00a0dealt\u00a0it"

    };


    /**
     * Numero da pergunta atual
     */
    int numeroPergunta = 0;
    /**
     * Respostas corretas
     */
    int respostasCorretas = 0;

    /**
     * Guarda as respostas do usuario
     */
    int[] listaRespostas = new int[Perguntas.length];

    /**
     * Gabarito das perguntas
     */
    int[] listaGabarito = {
            // aqui defina qual a opcao A, B, ou C eh a correta
            3, 2, 1, 1, 2, 3, 1, 2, 1, 3
    };

    public Tools666Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Held final so the OK click listener can pass it to atualizaPerguntas, which does not
        // read its argument.
        final View view = inflater.inflate(R.layout.fragment_tools666, container, false);



        // A new banner is created and appended to the layout_admob container each time the view is
        // built, then loaded with a default request.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);

        LinearLayout layout_admob = (LinearLayout) view.findViewById(R.id.layout_admob);
        layout_admob.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);





        //Questionario

        // Recebe as referências para as perguntas, opções e botão


        textoPergunta = (TextView) view.findViewById(R.id.campoTexto);
        opcaoA = (RadioButton) view.findViewById(R.id.opcaoA);
        opcaoB = (RadioButton) view.findViewById(R.id.opcaoB);
        opcaoC = (RadioButton) view.findViewById(R.id.opcaoC);
        radioGroup = (RadioGroup) view.findViewById(R.id.grupoRadio);
        botaoOk = (Button) view.findViewById(R.id.botaoOk);

        // OK stays disabled until a choice is checked, so a question cannot be passed without an
        // answer.
        botaoOk.setEnabled(false);

        botaoOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only advances or scores; the answer for the current question has
                // already been stored by the radio listener.
                atualizaPerguntas(view);
            }
        });

        // A view rebuilt on this same fragment steps back one, so the question that was on screen,
        // or the last one once scored, is asked again.
        if (numeroPergunta > 0) {
            numeroPergunta--;
        }
        // Shows question numeroPergunta + 1 and advances the counter; on a first build this shows
        // question 1, at index 0, and leaves numeroPergunta at 1.
        atualizaPerguntas(botaoOk);

        // Attached after the first question is shown, so it writes to index numeroPergunta - 1,
        // the question on screen. For example, with question 1 showing, numeroPergunta is 1 and
        // choosing C stores 3 in listaRespostas[0].
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup grupo, int qualBotao) {
                switch (qualBotao) {
                    case R.id.opcaoA:
                        Log.d("s", "Opcao n1");
                        listaRespostas[numeroPergunta - 1] = 1;
                        break;

                    case R.id.opcaoB:
                        Log.d("s", "Opcao n2!");
                        listaRespostas[numeroPergunta - 1] = 2;
                        break;

                    case R.id.opcaoC:
                        Log.d("s", "Opcao n3!");
                        listaRespostas[numeroPergunta - 1] = 3;

                        break;

                    default:
                        break;
                }

                // Runs for any change, including the -1 id sent when clearCheck unsets a checked
                // button; that is why the callers disable OK again after clearing.
                botaoOk.setEnabled(true);
            }
        });

        return view;
    }

    /**
     * Chamado quando o botão é clicado
     */
    public void atualizaPerguntas(View v) {
        // Checar se ainda não chegou ao fim da lista


        if (numeroPergunta == Perguntas.length) {
            // Desabilita as opções e botão
            opcaoA.setEnabled(false);
            opcaoB.setEnabled(false);
            opcaoC.setEnabled(false);
            // Clearing a checked choice fires the radio listener with -1, which re-enables OK;
            // confereResultado and alertaResultado disable it again afterwards.
            radioGroup.clearCheck();

            // Reached on the press after the last question: with ten questions, numeroPergunta is
            // 10 here, set when question 10 was shown.
            confereResultado();
        } else {
            // Aplica o texto da nova pergunta
            textoPergunta.setText(Perguntas[numeroPergunta]);

            // Aplica o texto nos RadioButtons
            opcaoA.setText(OpcaoA[numeroPergunta]);
            opcaoB.setText(OpcaoB[numeroPergunta]);
            opcaoC.setText(OpcaoC[numeroPergunta]);

            // Incrementa pergunta e reseta o estado do botão
            numeroPergunta++;
            radioGroup.clearCheck();
            // Must follow clearCheck, since clearing a checked choice runs the listener that
            // enables the button.
            botaoOk.setEnabled(false);
        }
    }

    /**
     * Checa as respostas e conta as corretas
     */
    public void confereResultado() {
        // contador is the shared index into the answers and the key, advanced once per element.
        // For question 1, a stored 3 equals listaGabarito[0] = 3 and counts as correct.
        int contador = 0;
        // Counted afresh each time the quiz is scored.
        respostasCorretas = 0;

        for (int i : listaRespostas) {
            // Each stored answer and its verdict are printed to standard output.
            System.out.println(listaRespostas[contador]);
            if (listaRespostas[contador] == listaGabarito[contador]) {
                respostasCorretas++;
                System.out.println("Resposta Correta!!!");

            } else {
                System.out.println("Resposta Errada!!!");
            }
            contador++;
        }


        // The dialog reads respostasCorretas, so it must be shown only after the count is
        // complete.
        alertaResultado(botaoOk);


        botaoOk.setEnabled(false);

    }

    /**
     * Shows the score in a titled dialog; the view argument is not read. The total is reported
     * against a fixed 10, the number of entries in Perguntas.
     */
    public void alertaResultado(View view){
        AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
        alert.setTitle("Result");
        alert.setMessage("You scored " + respostasCorretas + " out of 10." );
        alert.show();

        botaoOk.setEnabled(false);
    }


}
